package repository

import io.reactivex.Completable

/** The steps that bring the device's skills and the server's in line. */
interface SkillsSynchronisationRepository {
    /** Takes the server's skills in and drops local ones the server no longer has. */
    fun applyRemote(): Completable

    /** Sends the skills added on the device. */
    fun pushAdded(): Completable

    /** Deletes on the server the skills removed on the device. */
    fun pushDeleted(): Completable
}
