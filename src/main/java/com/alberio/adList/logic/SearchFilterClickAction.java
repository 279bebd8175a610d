/*
 * Rx Action that, when run, passes the captured OnActiveSearchFilterClickedAction and
 * ChangeableFilterViewModel to one of five static filter helpers chosen by kind. Both references
 * are fixed at construction and forwarded unchanged, so the Action can run more than once.
 */
package com.alberio.adList.logic;

import com.alberio.adList.viewmodel.ChangeableFilterViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class SearchFilterClickAction implements Action {
    /**
     * 0 calls applyFilter, 1 clearFilter, 2 refreshFilter, 3 resetFilter; 4 and any other value
     * fall to updateFilter.
     */
    public final int kind;
    public final OnActiveSearchFilterClickedAction action;
    public final ChangeableFilterViewModel model;

    public SearchFilterClickAction(OnActiveSearchFilterClickedAction onActiveSearchFilterClickedAction, ChangeableFilterViewModel changeableFilterViewModel, int i) {
        this.kind = i;
        this.action = onActiveSearchFilterClickedAction;
        this.model = changeableFilterViewModel;
    }

    /**
     * Returns nothing; anything the helper throws propagates to the Rx caller.
     */
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                OnActiveSearchFilterClickedAction.applyFilter(this.action, this.model);
                return;
            case 1:
                OnActiveSearchFilterClickedAction.clearFilter(this.action, this.model);
                return;
            case 2:
                OnActiveSearchFilterClickedAction.refreshFilter(this.action, this.model);
                return;
            case 3:
                OnActiveSearchFilterClickedAction.resetFilter(this.action, this.model);
                return;
            default:
                OnActiveSearchFilterClickedAction.updateFilter(this.action, this.model);
                return;
        }
    }
}
