package com.renvarex.wallet.base;

import com.renvarex.app.architecture.IView;

/**
 * 首页框架的视图
 */
public interface IMainView extends IView {
}
