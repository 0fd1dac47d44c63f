package com.torbedor.rummy.listener;

import com.torbedor.rummy.models.LoginResponse;

/**
 * Told when a balance request comes back, with the login response holding the new wallet.
 */
public interface ChipsRefreshListener {
    void onChipsRefresh(LoginResponse loginResponse);
}
