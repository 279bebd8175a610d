/*
 * Koin module of the favourites data layer: the two remote services (the users' favourites
 * microservice and the monolith's form endpoints, both sent with the user's token), the in-memory
 * set shared by every repository instance, and the repository bound to FavoriteRepository.
 */
package com.alberio.favorite.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.environment.Backend
import com.alberio.favorite.FavoriteRepositoryImpl
import com.alberio.favorite.InMemoryFavoritesDataSource
import com.alberio.favorite.service.FavoriteService
import com.alberio.favorite.service.FavoritesMonolithService
import com.alberio.favorites.FavoriteRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object FavoriteModule {

    fun get(): Module = module {
        single<FavoriteService> {
            get<ApiMSServiceBuilder>().getService(FavoriteService::class.java, Backend.MS_USER_PROFILE)
        }
        single<FavoritesMonolithService> {
            get<ApiServiceGenerator>().getServiceWithToken(FavoritesMonolithService::class.java)
        }
        // One set for the whole app, so isFavoriteBlocking sees what any repository instance added.
        singleOf(::InMemoryFavoritesDataSource)
        singleOf(::FavoriteRepositoryImpl) bind FavoriteRepository::class
    }
}
