package app.ui.common;

import android.view.View;

import androidx.annotation.NonNull;

import app.traders.TradersListFragment;

import promotion.Model;

/**
 * Класс для обработки нажатия на элемент списка путем реализации View.OnClickListener.
 * В него передаются данные об элементе (item) и аналог метода onClick (в виде ссылки на имплементацию интерфейса ItemClickListener)
 */
public final class ClickListener implements View.OnClickListener {
    @NonNull
    public final Model.Promotion item;

    @NonNull
    public final ItemClickListener presenter;

    /**
     * The fragment itself is passed in as the presenter. It is stored only as ItemClickListener,
     * so clicks rely on onItemClick alone.
     */
    public ClickListener(@NonNull TradersListFragment presenter, @NonNull Model.Promotion item) {
        this.presenter = presenter;
        this.item = item;
    }

    /**
     * The clicked view is ignored. The item bound at construction is always the one reported.
     */
    @Override
    public final void onClick(@NonNull View v) {
        this.presenter.onItemClick(item);
    }

}
