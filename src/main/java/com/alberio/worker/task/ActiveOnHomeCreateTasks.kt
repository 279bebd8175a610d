/*
 * Holds the OnHomeCreateTask list; the data class gives value equality.
 */
package com.alberio.worker.task

data class ActiveOnHomeCreateTasks(val tasks: List<OnHomeCreateTask>)
