package com.calmeto.base.mvp

/**
 * Marks the models BasePresenter creates for its presenters.
 */
interface IBaseModel
