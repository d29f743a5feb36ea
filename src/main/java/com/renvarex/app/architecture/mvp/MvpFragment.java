/*
 * MVP fragment base; all behaviour comes from ArchitectureFragment.
 */
package com.renvarex.app.architecture.mvp;

import com.renvarex.app.architecture.ArchitectureFragment;

public class MvpFragment extends ArchitectureFragment implements IMvpView {

}
