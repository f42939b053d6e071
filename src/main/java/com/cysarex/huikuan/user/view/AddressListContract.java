/*
 * Defines the address list screen for AddressListPresenter: a user id for requests and a display
 * for the list data.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.mvp.ContextHolder;

public class AddressListContract {
    public interface AddressListView extends ContextHolder {
        String getUserId();
        void showAddressList(AddressListInfo.DataBean data);
    }
}
