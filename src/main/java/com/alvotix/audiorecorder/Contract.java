/*
 * Pairs a View that shows progress, messages and errors with a listener that binds, unbinds and
 * clears a View subtype.
 */
package com.alvotix.audiorecorder;

public interface Contract {

	interface View {

		void showProgress();

		void hideProgress();

		void showMessage(int resId);

		void showError(int resId);

		void showError(String message);

		default void importAudioSuccess() {}

		default void importAudioError(int resId) {}
	}

	interface UserActionsListener<T extends View> {

		void bindView(T view);

		void unbindView();

		void clear();
	}
}
