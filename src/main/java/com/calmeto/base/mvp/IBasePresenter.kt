package com.calmeto.base.mvp

/**
 * Marks the presenter contracts of the MVP screens.
 */
interface IBasePresenter
