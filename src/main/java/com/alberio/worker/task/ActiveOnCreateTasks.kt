/*
 * Holds the OnCreateTask list; the data class gives value equality.
 */
package com.alberio.worker.task

data class ActiveOnCreateTasks(val tasks: List<OnCreateTask>)
