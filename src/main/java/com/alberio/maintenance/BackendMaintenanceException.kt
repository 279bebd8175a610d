/*
 * An IOException type marking a backend that is down for maintenance.
 */
package com.alberio.maintenance

import java.io.IOException

class BackendMaintenanceException @JvmOverloads constructor(message: String? = null) : IOException(message)
