/*
 * Both levels may be null; AnswersMapper treats a null map as no questions.
 */
package answersnetwork

/** The answer options of each choice question, listed under the question's key. */
class AnswersResponse(val questions: Map<String, List<AnswerResponse>>?)

class AnswerResponse(val id: String?, val label: String?)
