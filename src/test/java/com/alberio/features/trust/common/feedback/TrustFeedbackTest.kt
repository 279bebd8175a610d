package com.alberio.features.trust.common.feedback

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.features.trust.common.internal.TrustAuthService
import com.alberio.features.trust.common.internal.TrustTokenRequestBody
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.config.TrustUserAuthStatus
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackAlreadyLeftException
import com.fenlelia.trust.feedback.input.domain.models.FeedbackAnswer
import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.input.domain.models.ScaleQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.TextReviewQuestionItem
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Job 35: a seller picks the buyer of an item, answers the rating questionnaire and leaves the feedback. */
@RunWith(RobolectricTestRunner::class)
class TrustFeedbackTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sellerRatesTheBuyerOnce() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefser = Prefser(context.getSharedPreferences("env", 0), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        val ratingUrl = server.baseUrl(Backend.TRUST_RATING.name)
        storage.put(getEnvironmentStorageKey(Backend.TRUST_RATING), ratingUrl).blockingAwait()
        val seller = "sdrn:user:1001"
        val trustToken = Retrofit.Builder().baseUrl(ratingUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
            .create(TrustAuthService::class.java).getToken(TrustTokenRequestBody(seller)).blockingGet().token
        val trustConfig = TrustConfig(context, OkHttpClient(), callback = object : TrustAuthCallback {
            override fun getUserAuthStatus(
                unauthorized: Boolean,
                authStatus: (TrustUserAuthStatus) -> Unit,
                failure: (Throwable) -> Unit,
            ) = authStatus(TrustAuthenticatedUser(seller, trustToken))
        })
        val feedbackConfig = MATrustFeedbackConfigBuilder(EnvironmentRepositoryImpl(storage), trustConfig).build()
        val input = TrustFeedbackInputConfig.Builder.newBuilder(trustConfig, feedbackConfig).build(context)

        val sellerToken = input.pickABuyerUseCase()(
            PickBuyerParams(seller, "5001", "Bike", segmentId = "segment"), "sdrn:user:1002"
        )
        val form = input.feedbackQuestionsUseCase()(sellerToken)
        assertEquals(Role.SELLER, form.tradeRole)
        assertEquals(listOf(0, 1, 2), form.questions.map { it.index })
        assertEquals(1, form.questions.filterIsInstance<TextReviewQuestionItem>().size)

        val submit = input.submitFeedbackUseCase(sellerToken)
        form.questions.filterIsInstance<ScaleQuestionItem>().forEach {
            submit.saveAnswer(FeedbackAnswer.ScaleAnswer(it.questionLink, 4), autoSaveAnswer = true)
        }
        submit.saveAnswer(FeedbackAnswer.TextAnswer("Quick and friendly"))
        submit.sendFeedback()

        assertThrows(FeedbackAlreadyLeftException::class.java) {
            runBlocking { input.feedbackQuestionsUseCase()(sellerToken) }
        }
        Unit
    }
}
