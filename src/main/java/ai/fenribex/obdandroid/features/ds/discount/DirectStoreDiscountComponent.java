/*
 * Declares one injection entry point that fills in a DirectStoreDiscountActivity's members.
 */
package ai.fenribex.obdandroid.features.ds.discount;

public interface DirectStoreDiscountComponent {

    void inject(DirectStoreDiscountActivity activity);
}
