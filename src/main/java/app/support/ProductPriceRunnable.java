package app.support;

import app.engine.BillingHandler;

import com.torvono.TorvoNoEngineActivity;

/**
 * Posted to the GL thread for each product with a price: hands the SKU and its formatted price to
 * the game. Dropped when the billing handler's activity is no longer the active one.
 */
public final class ProductPriceRunnable implements Runnable
{
    public final int kind;
    public final BillingHandler billing;
    public final String sku;
    public final String price;

    public ProductPriceRunnable(BillingHandler billing, String sku, String price, int kind)
    {
        this.kind = kind;
        this.billing = billing;
        this.sku = sku;
        this.price = price;
    }

    @Override public void run()
    {
        if (TorvoNoEngineActivity.activeInstance == null || TorvoNoEngineActivity.activeInstance != billing.activity)
        {
            return;
        }
        TorvoNoEngineActivity.ndkUpdateLocalizedPrice(sku, price);
    }
}
