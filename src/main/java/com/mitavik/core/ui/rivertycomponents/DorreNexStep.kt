/*
 * Names the three steps that NavigateToStep can target in this flow.
 */
package com.mitavik.core.ui.rivertycomponents

enum class DorreNexStep {
    Step1,
    Step2,
    Step3,
}
