// A stand-in for the messaging library's optional experiments module (not in the tree, served by no registry): the called members only.
package com.fenlelia.messaging.experiments

/** The Houston settings an integrator passes to turn the messaging experiments on; the app passes none. */
class ExperimentsConfiguration
