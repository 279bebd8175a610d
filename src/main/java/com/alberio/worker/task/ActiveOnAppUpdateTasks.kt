/*
 * Holds the OnAppUpdateTask list; the data class gives value equality.
 */
package com.alberio.worker.task

data class ActiveOnAppUpdateTasks(val tasks: List<OnAppUpdateTask>)
