package com.brarefen.modulepay.model;

import androidx.lifecycle.ViewModel;

/**
 * Base of the pay module's view models.
 */
public class BaseViewModel extends ViewModel {
}
