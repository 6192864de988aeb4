/*
 * Holds the job details used for a cover letter as a Serializable value object, with getters and
 * value equality over all four fields.
 */
package coverletter2

import java.io.Serializable

class CoverLetterJobInfo(
  private val jobTitle: String,
  private val jobDescription: String,
  private val companyName: String,
  private val listingId: String?
) :
  Serializable {
  fun getCompanyName(): String {
    return companyName
  }

  fun getJobDescription(): String {
    return jobDescription
  }

  fun getJobTitle(): String {
    return jobTitle
  }

  fun getListingId(): String? {
    return listingId
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoverLetterJobInfo) return false

    // Fields are compared one by one. A null listingId equals only another null listingId.
    if (jobTitle != other.jobTitle) return false
    if (jobDescription != other.jobDescription) return false
    if (companyName != other.companyName) return false
    return listingId == other.listingId
  }

  override fun hashCode(): Int {
    // Combines the field hashes with multiplier 31, and a null listingId contributes 0, so objects
    // that are equal always hash equally.
    var result = jobTitle.hashCode()
    result = 31 * result + jobDescription.hashCode()
    result = 31 * result + companyName.hashCode()
    result = 31 * result + (listingId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CoverLetterGeneratorJobInfoModel(jobTitle=$jobTitle, " +
        "jobDescription=$jobDescription, " +
        "companyName=$companyName, " +
        "listingId=$listingId)"
  }
}
