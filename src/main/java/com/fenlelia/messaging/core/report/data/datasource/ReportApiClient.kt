/*
 * Declares suspending Retrofit endpoints, keyed by the caller's user id in the path, to submit a
 * user report and to fetch the report reasons for a locale.
 */
package com.fenlelia.messaging.core.report.data.datasource

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api client to report from server
 */
interface ReportApiClient {
  /**
   * Returns Unit, so any response body is discarded.
   */
  @POST("api/hal/{userId}/report_users")
  @Suppress("LongParameterList")
  suspend fun reportUser(
    @Path("userId") userId: String,
    @Body reportUserDto: ReportUserDto
  )

  @GET("api/hal/{userId}/report_users/reasons")
  suspend fun getReportReasons(
    @Path("userId") userId: String,
    @Query("locale") locale: String
  ): ReportReasonListDto
}
