package com.mitavik.core.repository.account.manager

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class QueueActionScheduler<Item, ItemKey, ActionResultResource> {

    /**
     * Indicates if this action is running or not.
     */
    val running = AtomicBoolean(false)

    /**
     * Items that have been created since the action is running.
     * Can be cleared in case of success.
     */
    var pendingItems = mapOf<ItemKey, Item>()

    abstract fun execute(items: List<Item>): Resource<ActionResultResource>
    abstract fun keyOf(item: Item): ItemKey
    abstract fun onResult(result: Resource<ActionResultResource>, items: List<Item>)

    /**
     * Runs one batch. On success, items queued in the meantime are flushed next, with running
     * still true.
     */
    fun flush(items: List<Item>) {
        running.set(true)
        val result = execute(items)
        val wasSuccessful = result.state == ResourceStatus.SUCCESS

        // Taking and resetting pendingItems, calling onResult and clearing running all happen
        // under one lock, so onResult sees exactly the pending items that were taken.
        val list = synchronized(this) {
            val newItems = pendingItems

            pendingItems = mapOf()

            onResult(
                result,
                if (wasSuccessful) {
                    items
                } else {
                    // On failure the pending items are merged over the failed batch by key, so a
                    // newer item replaces an older one with the same key.
                    val newList = mutableMapOf<ItemKey, Item>()
                    items.forEach { item -> newList[keyOf(item)] = item }
                    newItems.forEach { entry -> newList[entry.key] = entry.value }
                    newList.values.toList()
                }
            )

            // Release the locks
            if (wasSuccessful && newItems.isNotEmpty()) {
                newItems.values.toList()
            } else {
                running.set(false)
                null
            }
        }

        if (list != null) flush(list)
    }

    /**
     * Runs the items as the next batch, or, while a batch is running, keeps them by key for the
     * batch after it; a newer item replaces a pending one with the same key.
     */
    fun queue(items: List<Item>) {
        val runNow = synchronized(this) {
            val idle = !running.getAndSet(true)
            if (!idle) pendingItems = pendingItems + items.associateBy { keyOf(it) }
            idle
        }
        if (runNow) flush(items)
    }
}
