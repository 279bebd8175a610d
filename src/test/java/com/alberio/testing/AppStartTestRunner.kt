package com.alberio.testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * A device creates the content providers of the manifest (Firebase's, androidx.startup's) before
 * the application's onCreate; Robolectric does so only when asked. This runner asks for the tests
 * of the app's own start, and stops asking after each, as a sandbox serves every test of its configuration.
 */
class AppStartTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment.also { installContentProviders(it, true) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        environment?.let { installContentProviders(it, false) }
        super.finallyAfterTest(method)
    }

    private fun installContentProviders(environment: Any, install: Boolean) {
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}
