package com.mitavik.core.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the screens' view models. It is a CoroutineScope on viewModelScope, so a launch in a
 * subclass is cancelled when the view model is cleared.
 *
 * Each screen hands its start arguments to its view model through one of the entry points below
 * and overrides only that one; the others do nothing. They are declared in Java so that an
 * override may take its Extras as nullable or as non-null.
 */
public abstract class BaseViewModel extends ViewModel implements CoroutineScope {

    @Override
    public CoroutineContext getCoroutineContext() {
        return ViewModelKt.getViewModelScope(this).getCoroutineContext();
    }

    public void start(Extras extras) {
    }

    public void init(Extras extras) {
    }

    public void initialize(Extras extras) {
    }

    public void initWithExtras(Extras extras) {
    }

    public void initFromExtras(Extras extras) {
    }

    public void applyExtras(Extras extras) {
    }

    public void bindExtras(Extras extras) {
    }

    public void displayExtras(Extras extras) {
    }

    public void handleExtras(Extras extras) {
    }

    public void loadExtras(Extras extras) {
    }

    public void processExtras(Extras extras) {
    }

    public void setExtras(Extras extras) {
    }

    public void onExtrasReceived(Extras extras) {
    }

    public void prepareData(Extras extras) {
    }

    public void loadData(Extras extras) {
    }

    public void loadInitialState(Extras extras) {
    }

    public void loadReminders(Extras extras) {
    }

    public void resetLoading(Extras extras) {
    }
}
