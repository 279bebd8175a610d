/*
 * Retrofit endpoints for fetching report reasons and for submitting a user report, both scoped by
 * userId in the path.
 */
package com.fenlelia.messaging.core.report.data.datasource

import com.fenlelia.messaging.core.report.data.datasource.dto.ReportReasonListApiResult
import com.fenlelia.messaging.core.report.data.datasource.dto.ReportUserApiRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface used by Retrofit
 */
interface ReportApiRest {

    /**
     * The locale is sent as a query parameter alongside the userId path segment.
     */
    @GET("api/hal/{userId}/report_users/reasons")
    fun getReportReasons(@Path("userId") userId: String, @Query("locale") locale: String): Observable<ReportReasonListApiResult>

    /**
     * Wrapping the result in Response keeps non-2xx statuses as values rather than stream errors.
     */
    @POST("api/hal/{userId}/report_users")
    fun reportUser(@Path("userId") userId: String, @Body reportUserApiRequest: ReportUserApiRequest): Observable<Response<Void>>

}
