/*
 * Common contract for detached actions, each naming the DetachedActionRootType it belongs to.
 */
package com.mitavik.core.domain.models.account.action

interface DetachedActionModel {
  val rootType: DetachedActionRootType
}
