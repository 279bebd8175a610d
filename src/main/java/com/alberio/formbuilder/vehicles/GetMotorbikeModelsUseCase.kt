/*
 * Declares an empty interface with no members, serving as a type marker.
 */
package com.alberio.formbuilder.vehicles

interface GetMotorbikeModelsUseCase
