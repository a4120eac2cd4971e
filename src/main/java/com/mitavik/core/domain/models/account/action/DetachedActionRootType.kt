/*
 * The four root categories a DetachedActionModel can report through rootType.
 */
package com.mitavik.core.domain.models.account.action

enum class DetachedActionRootType {
  Parking,
  Account,
  Activity,
  Reservation,
}
