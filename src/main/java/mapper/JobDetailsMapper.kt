/*
 * Stateless object that turns every mapped job detail into a CLOSABLE chip with the same id and
 * name.
 */
package mapper

import app.chip.ChipModel
import app.chip.ChipStatus
import com.stepstone.base.domain.model.JobDetailsModel

/** Shows a saved job title or location of the profile as a chip that can be removed. */
object JobDetailsMapper {
    fun toChipModel(jobDetails: JobDetailsModel) =
        ChipModel(id = jobDetails.id, name = jobDetails.name, status = ChipStatus.CLOSABLE)
}
