/*
 * Declares an injectable class with an empty constructor and no members.
 */
package com.mitavik.core.domain.usecases.valnotec

import javax.inject.Inject

class IsValnoTecSupportedUseCase @Inject constructor()
