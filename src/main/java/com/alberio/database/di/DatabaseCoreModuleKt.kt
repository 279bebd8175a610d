package com.alberio.database.di

import android.content.Context
import com.alberio.database.AppDatabase
import org.koin.core.scope.Scope

// Resolves the app database from the scope's Context and applies the given accessor to it.
internal fun <T> Scope.fromDatabase(function: (AppDatabase) -> T): T =
  function(AppDatabase.get(get<Context>()))
