package com.fenlelia.messaging.core.common.data.database.dao

import androidx.room.EmptyResultSetException

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.MessagingDatabaseOwner
import com.fenlelia.messaging.core.common.data.database.dao.user.MessagingUserDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.MessagingPartnerDAO

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * An helper class to deal with Room Database providing [Single] instances
 *
 */
internal class SingleDatabaseHandler(
    private val owner: MessagingDatabaseOwner
) {

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingConversationDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingConversationDAO] instance and returns a [T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> T): Single<Optional<T>> =
        owner.databaseSingle.flatMap { conversationExecute(extractor, it) }

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingConversationDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingConversationDAO]
     * instance and returns a Single[T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T : Any> executeConversationSingle(
        extractor: (MessagingConversationDAO) -> Single<T>
    ): Single<Optional<T>> =
        owner.databaseSingle
            .flatMap { conversationSingleCall(extractor, it) }
            .map { conversationSingleOptional(it) }
            .onErrorResumeNext { conversationEmptyOnNotFound(it) }

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingMessageDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingMessageDAO] instance and returns a [T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T> executeMessage(extractor: (MessagingMessageDAO) -> T): Single<Optional<T>> =
        owner.databaseSingle.flatMap { messageExecute(extractor, it) }

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingMessageDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingMessageDAO]
     * instance and returns a Single[T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T> executeMessageSingle(extractor: (MessagingMessageDAO) -> Single<T>): Single<Optional<T>> =
        owner.databaseSingle
            .flatMap { messageSingleCall(extractor, it) }
            .map { messageSingleOptional(it) }
            .onErrorResumeNext { messageEmptyOnNotFound(it) }

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingPartnerDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingPartnerDAO] instance and returns a [T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T> executePartner(extractor: (MessagingPartnerDAO) -> T): Single<Optional<T>> =
        owner.databaseSingle.flatMap { partnerExecute(extractor, it) }

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingPartnerDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingPartnerDAO]
     * instance and returns a Single[T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T : Any> executePartnerSingle(extractor: (MessagingPartnerDAO) -> Single<T>): Single<Optional<T>> =
        owner.databaseSingle
            .flatMap { partnerSingleCall(extractor, it) }
            .map { partnerOptional(it) }
            .onErrorResumeNext { partnerSingleErrorFilter(it) }

    /**
     * This method return [Optional] of [Single] instance of the result of [extractor]
     * called with the current [MessagingUserDAO] instance
     *
     * Please note if the result is null or if an exception [EmptyResultSetException] is thrown,
     * the [Single] instance returned will contain [Optional.EMPTY]
     *
     * @param extractor a function which take a [MessagingUserDAO] instance and returns a [T]
     * @return An Optional instance if [extractor] can be executed,
     * otherwise [Optional.emptySingle] will be returned
     */
    fun <T> executeUser(extractor: (MessagingUserDAO) -> T): Single<Optional<T>> =
        owner.databaseSingle.flatMap { userExecute(extractor, it) }

    /**
     * Helpers live in the companion object and take the database explicitly, so they capture no
     * handler state. Each DAO has a parallel set whose error rules differ between direct and
     * Single-returning extractors.
     */
    companion object {
        /**
         * fromCallable defers running the extractor until subscription. It also routes the
         * extractor's exceptions into the Single, where partnerErrorFilter can recover from them.
         * Calling the extractor eagerly would throw on the calling thread instead.
         */
        private fun <T> partnerExecute(
            extractor: (MessagingPartnerDAO) -> T,
            database: MessagingDatabase
        ): SingleSource<Optional<T>> =
            Single.fromCallable { partnerOptionalFromDao(extractor, database) }
                .onErrorResumeNext { partnerErrorFilter(it) }

        /**
         * For the Single-returning partner path only EmptyResultSetException maps to empty. Other
         * errors propagate through Single.error, so callers of executePartnerSingle must still
         * handle them.
         */
        private fun <T> partnerSingleErrorFilter(throwable: Throwable): SingleSource<Optional<T>> =
            when (throwable) {
                is EmptyResultSetException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }

        /**
         * Both EmptyResultSetException and NullPointerException become Optional.EMPTY here. The
         * extractor runs inside Single.fromCallable, so either thrown exception arrives as an
         * error signal instead of escaping the caller.
         */
        private fun <T> partnerErrorFilter(throwable: Throwable): SingleSource<Optional<T>> =
            when (throwable) {
                is EmptyResultSetException, is kotlin.NullPointerException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }

        /**
         * ofNullable keeps this safe for generic T. With a non-null T : Any bound, as in
         * executePartnerSingle, the result is always present.
         */
        private fun <T> partnerOptional(o: T): Optional<T> =
            Optional.ofNullable(o)

        /**
         * The extractor runs as soon as flatMap receives the database, and it returns its own
         * Single. An exception thrown while building that Single, instead of emitted by it, still
         * surfaces as a stream error caught by the later onErrorResumeNext.
         */
        private fun <T> partnerSingleCall(
            extractor: (MessagingPartnerDAO) -> Single<T>,
            db: MessagingDatabase
        ): SingleSource<T> =
            extractor(db.partnerDAO)

        /**
         * The returned Single is subscribed as-is, so its errors flow to
         * conversationEmptyOnNotFound after the map step.
         */
        private fun <T> conversationSingleCall(
            extractor: (MessagingConversationDAO) -> Single<T>,
            db: MessagingDatabase
        ): SingleSource<T> =
            extractor(db.conversationDAO)

        /**
         * Only the "empty result" case is turned into an empty Optional here. A
         * NullPointerException from a DAO Single still reaches the caller. That is narrower than
         * conversationOnError, which also swallows it.
         */
        private fun <T> conversationEmptyOnNotFound(throwable: kotlin.Throwable): SingleSource<Optional<T>> {
            return when (throwable) {
                is EmptyResultSetException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }
        }

        /**
         * Wraps the DAO's emitted value. RxJava Singles never emit null, so in practice this
         * yields a present Optional.
         */
        private fun <T> conversationSingleOptional(o: T): Optional<T> =
            Optional.ofNullable(o)

        /**
         * A null extractor result becomes an empty Optional here. fromCallable would reject a null
         * value, but it never receives one.
         */
        private fun <T> conversationOptionalFromDao(
            extractor: (MessagingConversationDAO) -> T,
            database: MessagingDatabase
        ): Optional<T> =
            Optional.ofNullable(extractor(database.conversationDAO))

        /**
         * The extractor runs lazily inside fromCallable, so a thrown EmptyResultSetException or
         * NullPointerException becomes an error signal. conversationOnError then converts it to an
         * empty Optional.
         */
        private fun <T> conversationExecute(
            extractor: (MessagingConversationDAO) -> T,
            database: MessagingDatabase
        ): SingleSource<Optional<T>> =
            Single.fromCallable { conversationOptionalFromDao(extractor, database) }
                .onErrorResumeNext { conversationOnError(it) }

        private fun <T> messageOptionalFromDao(
            extractor: (MessagingMessageDAO) -> T,
            database: MessagingDatabase
        ): Optional<T> =
            Optional.ofNullable(extractor(database.messageDAO))

        /**
         * Deferred execution through fromCallable lets messageOnError catch the extractor's
         * exceptions. A null result is already mapped to empty by messageOptionalFromDao.
         */
        private fun <T> messageExecute(
            extractor: (MessagingMessageDAO) -> T,
            database: MessagingDatabase
        ): SingleSource<Optional<T>> =
            Single.fromCallable { messageOptionalFromDao(extractor, database) }
                .onErrorResumeNext { messageOnError(it) }

        /**
         * Same wrapping as conversationSingleOptional. Empty results only arise through the error
         * filter, not here.
         */
        private fun <T> messageSingleOptional(o: T): Optional<T> =
            Optional.ofNullable(o)

        /**
         * EmptyResultSetException and NullPointerException map to empty. All other throwables,
         * such as SQL or threading failures, are re-emitted unchanged.
         */
        private fun <T> messageOnError(throwable: kotlin.Throwable): SingleSource<Optional<T>> =
            when (throwable) {
                is EmptyResultSetException, is kotlin.NullPointerException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }

        /**
         * Same rule as messageOnError and userOnError. A missing row or a null dereference inside
         * the extractor yields an empty Optional, and anything else stays an error.
         */
        private fun <T> conversationOnError(throwable: kotlin.Throwable): SingleSource<Optional<T>> =
            when (throwable) {
                is EmptyResultSetException, is kotlin.NullPointerException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }

        /**
         * The DAO's Single is returned directly. Its EmptyResultSetException is handled downstream
         * by messageEmptyOnNotFound.
         */
        private fun <T> messageSingleCall(
            extractor: (MessagingMessageDAO) -> Single<T>,
            db: MessagingDatabase
        ): SingleSource<T> =
            extractor(db.messageDAO)

        private fun <T> userOptionalFromDao(
            extractor: (MessagingUserDAO) -> T,
            database: MessagingDatabase
        ): Optional<T> =
            Optional.ofNullable(extractor(database.userDAO))

        /**
         * A missing row and a NullPointerException both become an empty Optional. Every other
         * error still fails the returned Single.
         */
        private fun <T> userOnError(throwable: kotlin.Throwable): SingleSource<Optional<T>> =
            when (throwable) {
                is EmptyResultSetException, is kotlin.NullPointerException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }

        /**
         * Only EmptyResultSetException is turned into Optional.EMPTY. Every other error,
         * NullPointerException included, is passed on. This differs from messageOnError, so a
         * change to one filter is not a change to the other.
         */
        private fun <T> messageEmptyOnNotFound(throwable: kotlin.Throwable): SingleSource<Optional<T>> {
            return when (throwable) {
                is EmptyResultSetException -> Optional.emptySingle()
                else -> Single.error(throwable)
            }
        }

        private fun <T> partnerOptionalFromDao(
            extractor: (MessagingPartnerDAO) -> T,
            database: MessagingDatabase
        ): Optional<T> =
            Optional.ofNullable(extractor(database.partnerDAO))

        /**
         * The same deferred pattern applies, so exceptions from the user DAO call are filtered by
         * userOnError and never thrown synchronously.
         */
        private fun <T> userExecute(
            extractor: (MessagingUserDAO) -> T,
            database: MessagingDatabase
        ): SingleSource<Optional<T>> =
            Single.fromCallable { userOptionalFromDao(extractor, database) }
                .onErrorResumeNext { userOnError(it) }
    }
}
