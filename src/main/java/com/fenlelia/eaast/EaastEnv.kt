/*
 * Environment choice carried in EaastConfig; PRO is the config default.
 */
package com.fenlelia.eaast

enum class EaastEnv {
    PRO, PRE, LOCAL
}
