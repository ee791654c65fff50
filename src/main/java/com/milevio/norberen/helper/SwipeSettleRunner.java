/*
 * Waits for a RecyclerView to settle after an item swipe. It posts itself to the RecyclerView's
 * queue again and again until the item animator and all of the helper's recover animations have
 * stopped, then simply returns. It also stops once the RecyclerView is gone or detached, the state
 * is cancelled, or the holder has lost its adapter position.
 */
package com.milevio.norberen.helper;

import androidx.recyclerview.widget.RecyclerView;

 public class SwipeSettleRunner implements Runnable {
        public final MyItemTouchHelper.ItemHolderState state;
        public final MyItemTouchHelper helper;

        public SwipeSettleRunner(MyItemTouchHelper helper, MyItemTouchHelper.ItemHolderState state) {
            this.helper = helper;
            this.state = state;
        }

        // Posts itself again while the item animator or any recover animation is still running.
        @Override
        public void run() {
            if (this.helper.recyclerView != null && this.helper.recyclerView.isAttachedToWindow()) {
                // -1 is RecyclerView.NO_POSITION, which means the item is no longer in the
                // adapter.
                if (!this.state.cancelled && this.state.viewHolder.getAdapterPosition() != -1) {
                    RecyclerView.ItemAnimator animator = this.helper.recyclerView.getItemAnimator();
                    // Passing null asks without registering a listener. While the animator runs,
                    // the recover check is skipped and the runner posts itself again.
                    if (animator == null || !animator.isRunning((RecyclerView.ItemAnimator.ItemAnimatorFinishedListener)null)) {
                        boolean hasRunningAnimation = false;
                        int size = this.helper.recoverAnimations.size();
                        for (int i = 0; i < size; i++) {
                            if (!this.helper.recoverAnimations.get(i).ended) {
                                hasRunningAnimation = true;
                                break;
                            }
                        }
                        // Everything is idle, so the loop ends here without posting again.
                        if (!hasRunningAnimation) {
                            return;
                        }
                    }
                    this.helper.recyclerView.post(this);
                }
            }
        }
    }
