/*
 * Turns an advertising configuration, given either as a JSON string or as an already decoded
 * resource, into the domain AdvertisingConfiguration with its positions and products. Each
 * position resource becomes a Position whose product is chosen by the resource's concrete subtype
 * and built through ProductFactory. Provider entries shared at the configuration level supply the
 * targeting or tracking data that each product needs. The two listeners given to the constructor
 * are passed unchanged into every configuration this mapper builds.
 */
package com.fenlelia.android.saitama.infrastructure.repository.mapper

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import com.fenlelia.android.saitama.domain.error.NotSupportedProductError
import com.fenlelia.android.saitama.domain.experimentation.Experiment
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.AmazonPublisherServicesConfiguration
import com.fenlelia.android.saitama.domain.product.ChainV1Product
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.product.RendererConfiguration
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct
import com.fenlelia.android.saitama.domain.segmentation.ListSegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.segmentation.SegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.SingleSegmentationValue
import com.fenlelia.android.saitama.domain.size.DimensionalSize
import com.fenlelia.android.saitama.domain.size.NamedSize
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey
import com.fenlelia.android.saitama.infrastructure.repository.api.AdvertisingConfigurationResource
import com.fenlelia.android.saitama.infrastructure.repository.api.ChainV1
import com.fenlelia.android.saitama.infrastructure.repository.api.Device
import com.fenlelia.android.saitama.infrastructure.repository.api.Dimensional
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV2
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerNativeV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerProviderV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV3
import com.fenlelia.android.saitama.infrastructure.repository.api.Named
import com.fenlelia.android.saitama.infrastructure.repository.api.PositionResource
import com.fenlelia.android.saitama.infrastructure.repository.api.ProductResource
import com.fenlelia.android.saitama.infrastructure.repository.api.ProviderResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SegmentationValueResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SizeResource
import com.fenlelia.android.saitama.infrastructure.repository.api.StringListValue
import com.fenlelia.android.saitama.infrastructure.repository.api.StringValue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Holds no mutable state, so one instance can map many configurations. Mapping fails by throwing:
 * InvalidProductException when a product's required provider is missing, BadConfigurationError for
 * unknown product, size or segmentation subtypes, and NotSupportedProductError for renderer ids
 * that cannot form a configuration.
 */
@Suppress("TooManyFunctions")
internal class AdvertisingConfigurationMapper(
    private val positionStatusListener: Position.StatusListener,
    private val productListener: AdvertisingProduct.ProductListener,
    private val kotlinxSerializationConfiguration: Json,
    private val experimentationProvider: ExperimentationProvider,
    private val productFactory: ProductFactory,
) {

    /**
     * Decodes with the injected Json settings, so decoding failures surface here before any
     * mapping starts.
     */
    fun mapFromJson(json: String): AdvertisingConfiguration {
        return mapFromResource(
            kotlinxSerializationConfiguration.decodeFromString<AdvertisingConfigurationResource>(json),
        )
    }

    /**
     * Only the positions are converted; the other fields are copied from the resource as they are.
     */
    fun mapFromResource(advertisingConfigurationResource: AdvertisingConfigurationResource): AdvertisingConfiguration {
        return AdvertisingConfiguration(
            id = advertisingConfigurationResource.id,
            pageType = advertisingConfigurationResource.pageType,
            section = advertisingConfigurationResource.section,
            vertical = advertisingConfigurationResource.vertical,
            layout = advertisingConfigurationResource.layout,
            positions = advertisingConfigurationResource.mapPositions(),
            positionStatusListener = positionStatusListener,
            productListener = productListener,
        )
    }

    /**
     * Chain products keep the order of the resource list, and each one shares the chain's
     * positionId and the configuration-wide providers.
     */
    private fun mapChain(
        positionId: PositionId,
        chainV1: ChainV1,
        providers: List<ProviderResource>
    ): ChainV1Product {
        // mapProduct returns null only for a null resource, so mapNotNull just drops null entries.
        // A nested ChainV1 recurses back into mapChain.
        val chainProducts = chainV1.products.mapNotNull { productResource ->
            productResource.mapProduct(positionId, providers)
        }.toList()
        return ChainV1Product(positionId, chainProducts)
    }

    /**
     * An Experiment is created only when both key and variant are present; a missing or
     * half-filled experimentation block yields null.
     */
    private fun mapExperimentation(positionResource: PositionResource): Experiment? = if (
        positionResource.experimentation?.key != null && positionResource.experimentation?.variant != null
    ) {
        // The non-null assertions rely on the check above, which tests both fields.
        positionResource.experimentation?.run { Experiment(key!!, variant!!) }
    } else {
        null
    }

    private fun listSegmentationToListValue(stringListValue: StringListValue): SegmentationValue =
        ListSegmentationValue(stringListValue.value)

    /**
     * A null targeting map gives a Segmentation with no entries rather than null.
     */
    private fun mapFromProductTargeting(targeting: Map<String, JsonElement>?): Segmentation = Segmentation(
        value = targeting?.mapValues { (_, element) ->
            element.mapTargetValue()
        }.orEmpty(),
    )

    private fun mapGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV1,
        providers: List<ProviderResource>
    ): SelfContainedProduct {
        // If several Google Ad Manager providers are listed, the first one wins. Having none makes
        // the product invalid.
        val googleAdManagerProvider = providers.filterIsInstance<GoogleAdManagerProviderV1>().firstOrNull()
            ?: throw InvalidProductException()
        val targeting = googleAdManagerProvider.targeting.toSegmentation()
        // Provider-level and product-level targeting are kept apart and handed to the factory
        // separately.
        val targetingProduct = mapFromProductTargeting(product.targeting)
        return productFactory.createGoogleAdManagerBannerV1Product(
            positionId,
            product,
            targeting,
            targetingProduct,
            product.sizes.map { it.mapSizeResource() }
        )
    }

    private fun mapGoogleAdManagerBannerV2Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV2,
        providers: List<ProviderResource>,
        device: Device? = null,
    ): SelfContainedProduct {
        val googleAdManagerProvider = providers.filterIsInstance<GoogleAdManagerProviderV1>().firstOrNull()
            ?: throw InvalidProductException()
        val targeting = googleAdManagerProvider.targeting.toSegmentation()
        val targetingProduct = mapFromProductTargeting(product.targeting)
        val mappedSizes = product.sizes.map { it.mapSizeResource() }

        // APS settings are built only when the product has a device and that device has an aps
        // entry. aps.sizes lists indices into the product's sizes. For example, sizes [A, B, C]
        // with aps.sizes [0, 2] give [A, C]. An index outside the list selects nothing, and a
        // repeated index adds no extra copy.
        val apsConfiguration = device?.let {
            device.aps?.let { aps ->
                AmazonPublisherServicesConfiguration(
                    adSlot = aps.adSlot,
                    sizes = mappedSizes.filterIndexed { index, _ -> index in aps.sizes }
                )
            }
        }

        return productFactory.createGoogleAdManagerBannerV2Product(
            positionId,
            product,
            targeting,
            targetingProduct,
            apsConfiguration,
            product.sizes.map { it.mapSizeResource() }
        )
    }

    private fun mapGoogleAdManagerNativeProduct(
        positionId: PositionId,
        product: GoogleAdManagerNativeV1,
        providers: List<ProviderResource>
    ): SelfContainedProduct {
        val googleAdManagerProvider = providers.filterIsInstance<GoogleAdManagerProviderV1>().firstOrNull()
            ?: throw InvalidProductException()
        val targeting = googleAdManagerProvider.targeting.toSegmentation()

        val targetingProduct = mapFromProductTargeting(product.targeting)
        // Runs before the factory call, so a renderer with no usable ids aborts this product with
        // NotSupportedProductError.
        val rendererConfiguration = mapRendererConfiguration(product)
        return productFactory.createGoogleAdManagerNative(
            positionId,
            product,
            rendererConfiguration,
            targeting,
            targetingProduct
        )
    }

    private fun mapGoogleAdSenseV1Product(
        positionId: PositionId,
        googleAdSenseV1: GoogleAdSenseV1,
        providers: List<ProviderResource>
    ): SelfContainedProduct {
        // Both AdSense versions look up the same provider type, and the first match wins.
        val googleAdSenseV1Provider = providers.filterIsInstance<GoogleAdSenseProviderV1>().firstOrNull()
            ?: throw InvalidProductException()
        // Tracking data comes only from the provider; the product itself contributes none.
        val trackingData = googleAdSenseV1Provider.trackingData.mapTrackingData()
        return productFactory.createGoogleAdSenseV1Product(positionId, googleAdSenseV1, googleAdSenseV1Provider, trackingData)
    }

    private fun mapGoogleAdSenseV3Product(
        positionId: PositionId,
        googleAdSenseV3: GoogleAdSenseV3,
        providers: List<ProviderResource>
    ): SelfContainedProduct {
        val googleAdSenseV3Provider = providers.filterIsInstance<GoogleAdSenseProviderV1>().firstOrNull()
            ?: throw InvalidProductException()
        val trackingData = googleAdSenseV3Provider.trackingData.mapTrackingData()
        return productFactory.createGoogleAdSenseV3Product(positionId, googleAdSenseV3, googleAdSenseV3Provider, trackingData)
    }

    /**
     * Keys are built from the raw id alone, without tracking data. A duplicate id keeps only the
     * last position, because associate overwrites earlier entries.
     */
    private fun AdvertisingConfigurationResource.mapPositions(): Map<PositionId, Position> = positions.associate {
        PositionId(it.id) to it.mapPosition(this)
    }

    private fun PositionResource.mapPosition(advertisingConfigurationResource: AdvertisingConfigurationResource): Position {
        val experimentation = mapExperimentation(this@mapPosition)
        // When an experiment is active, the position id carries it as tracking data; otherwise the
        // tracking map is empty.
        val positionId = PositionId(value = id, trackingData = experimentation.mapTrackingData())

        return Position(
            positionId,
            configuration?.mapPositionConfiguration(),
            product.mapProduct(positionId, advertisingConfigurationResource.providers),
            experimentation
        )
    }

    private fun PositionResource.Configuration.mapPositionConfiguration(): Position.Configuration =
        Position.Configuration(
            reservedMinHeight = reservedMinHeight,
            listingOrganicPosition = listingOrganicPosition
        )

    /**
     * A null product maps to a Position with no product. Any subtype not listed here aborts the
     * whole configuration.
     */
    private fun ProductResource?.mapProduct(positionId: PositionId, providers: List<ProviderResource>): AdvertisingProduct? = when (this) {
        null -> null
        is GoogleAdManagerBannerV1 -> mapGoogleAdManagerBannerV1Product(positionId, this, providers)
        is GoogleAdManagerBannerV2 -> mapGoogleAdManagerBannerV2Product(positionId, this, providers, this.device)
        is GoogleAdManagerNativeV1 -> mapGoogleAdManagerNativeProduct(positionId, this, providers)
        is GoogleAdSenseV1 -> mapGoogleAdSenseV1Product(positionId, this, providers)
        is GoogleAdSenseV3 -> mapGoogleAdSenseV3Product(positionId, this, providers)
        is ChainV1 -> mapChain(positionId, this, providers)
        else -> {
            throw BadConfigurationError("Product Not Found")
        }
    }

    /**
     * When both custom ids are present, the three-argument form is used, and
     * programmaticRendererId may still be null there. With only the programmatic id, the
     * single-argument form is used. Any other combination is rejected.
     */
    private fun mapRendererConfiguration(product: GoogleAdManagerNativeV1): RendererConfiguration = if (product.renderer.customFormatId != null && product.renderer.customRendererId != null) {
        RendererConfiguration(product.renderer.programmaticRendererId, product.renderer.customFormatId, product.renderer.customRendererId)
    } else if (product.renderer.programmaticRendererId != null) {
        RendererConfiguration(product.renderer.programmaticRendererId)
    } else {
        throw NotSupportedProductError("Invalid Renderer Configuration ids")
    }

    /**
     * Named sizes keep their name, while dimensional ones keep width and height. Any other subtype
     * is rejected.
     */
    private fun SizeResource.mapSizeResource(): Size = when (this) {
        is Named -> NamedSize(name = name)
        is Dimensional -> DimensionalSize(width = width, height = height)
        else -> throw BadConfigurationError("Size Resource not found")
    }

    /**
     * Primitives keep their string content, so the number 5 becomes "5" and JSON null becomes
     * "null". An array element that is not a primitive throws ClassCastException here, and a JSON
     * object maps to an empty single value.
     */
    private fun JsonElement.mapTargetValue(): SegmentationValue = when (this) {
        is JsonPrimitive -> SingleSegmentationValue(content)
        is JsonArray -> ListSegmentationValue(map { (it as JsonPrimitive).content })
        else -> SingleSegmentationValue("")
    }

    private fun Experiment?.mapTrackingData(): Map<String, Any> =
        if (this != null) {
            mapOf(
                TrackingDataKey.EXPERIMENTATION.key to this
            )
        } else {
            emptyMap()
        }

    /**
     * Unlike mapTargetValue, failures are caught. An array holding a non-primitive becomes the
     * two-space string, and an object becomes an empty string. A null map gives an empty map.
     */
    private fun Map<String, JsonElement>?.mapTrackingData(): Map<String, Any> = this?.mapValues { (_, element) ->
        runCatching {
            when (element) {
                is JsonPrimitive -> element.content
                is JsonArray -> element.map { (it as JsonPrimitive).content }.toList()
                else -> ""
            }
        }.getOrElse { "  " }
    }.orEmpty()

    private fun StringValue.stringResourceToStringValue(): SegmentationValue = SingleSegmentationValue(value)

    /**
     * Only string and string-list values are accepted. Any other value type throws, which stops
     * the product that owns this targeting from being built.
     */
    private fun Map<String, SegmentationValueResource>.toSegmentation(): Segmentation = mapValues { (_, value) ->
        when (value) {
            is StringValue -> value.stringResourceToStringValue()
            is StringListValue -> listSegmentationToListValue(value)
            else -> throw BadConfigurationError("Segmentation Resource not found")
        }
    }.let { Segmentation(it) }

    /**
     * Thrown when a product's required provider is missing from the configuration's provider list.
     * As an IllegalArgumentException, it can be caught together with other argument errors.
     */
    class InvalidProductException : IllegalArgumentException("Invalid product")
}
