/*
 * Receives the personal centre data, saves its mid value in preferences, and then shows the data.
 * Error text goes to the view's showError.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.PersonCenterInfo;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.util.PrefsUtils;

class PersonCenterCallback extends ResultCallback<PersonCenterInfo> {
    final PersonCenterPresenter presenter;

    PersonCenterCallback(PersonCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PersonCenterInfo response) {
        // A null response is skipped silently. A response whose data or inner bean is null still
        // throws below.
        if (response != null) {
            // mid is turned into text by string concatenation, so 42 is stored as "42". The store
            // happens before the view is updated.
            PrefsUtils.put(presenter.getView().getContext(), "mid", "" + response.data.personCenterInfo.mid);
            presenter.getView().showPersonCenter(response.data.personCenterInfo);
        }
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
