package com.fenlelia.houston.event.data.shared

data class Device(val environmentId: String) {

    companion object {
        /**
         * Prefixes a bare id with the environment namespace, so "abc" becomes
         * "sdrn:oblera:environment:abc"; ids already starting "sdrn:" pass unchanged.
         */
        fun create(envId: String): Device {
            val envIdNamespace = "sdrn:oblera:environment:"
            return Device(
                environmentId = if (envId.startsWith("sdrn:")) {
                    envId
                } else {
                    "$envIdNamespace$envId"
                }
            )
        }
    }
}
