// Stand-in for Heyzap's AdImpressionData: just enough for the SDK's bridges to run; no network.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private final PricingType pricingType;
    private final double pricingValue;

    public AdImpressionData(PricingType pricingType, double pricingValue) {
        this.pricingType = pricingType;
        this.pricingValue = pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public double getPricingValue() {
        return pricingValue;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
