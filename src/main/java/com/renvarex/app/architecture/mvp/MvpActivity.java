/*
 * MVP activity base; all behaviour comes from ArchitectureActivity.
 */
package com.renvarex.app.architecture.mvp;

import com.renvarex.app.architecture.ArchitectureActivity;

public class MvpActivity extends ArchitectureActivity implements IMvpView {

}
