// Stand-in for Skeleton's (com.ethanhua.skeleton) SkeletonScreen.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
