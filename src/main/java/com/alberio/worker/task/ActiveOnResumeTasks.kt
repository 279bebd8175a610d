/*
 * Holds the OnResumeTask list; the data class gives value equality.
 */
package com.alberio.worker.task

data class ActiveOnResumeTasks(val tasks: List<OnResumeTask>)
