/*
 * Plain Exception for a failed job application, with a default message.
 */
package chips

class JobApplicationException(message: String = "Could not send job application") :
    Exception(message)
