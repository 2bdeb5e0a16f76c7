/*
 * Holds a single mutable photo URL string for a worker.
 */
package com.selritec.data.model

data class WorkerBean (var photoUrl : String)
