/*
 * Holds one recurring-payment setup (reference id, frequency and duration) and registers, through
 * the base view model, which fields map to service field names. The frequency is kept twice, as a
 * ThirdPartyRecurringPaymentFrequency constant and as its integer value, and setFrequency sets
 * both together. The mapper entry for "frequency" names the integer field, so the mapping works
 * with the number rather than the enum.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Shared.VO;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.MessageProcessEngine.BaseViewModel;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.MessageProcessEngine.MapperVO;

public class ThirdPartyRecurringPaymentVO extends BaseViewModel
{
    /**
     * Codes run 0 to 3 in declaration order, from monthly to annually.
     */
    public static enum ThirdPartyRecurringPaymentFrequency {

        ThirdPartyRecurringPaymentFrequencyMonthly(0),
        ThirdPartyRecurringPaymentFrequencyQuarterly(1),
        ThirdPartyRecurringPaymentFrequencyHalfYearly(2),
        ThirdPartyRecurringPaymentFrequencyAnnually(3);

        // Defining data members
        private final int value;

        // Defining constructor
        private ThirdPartyRecurringPaymentFrequency(int frequency) {
            value = frequency;
        }

        // Defining getter method
        public int getValue() {
            return value;
        }

        /**
         * Linear scan over the four constants: fromId(2) returns
         * ThirdPartyRecurringPaymentFrequencyHalfYearly, and any id without a match, such as 4,
         * returns null.
         */
        public static ThirdPartyRecurringPaymentFrequency fromId(int id) {
            for (ThirdPartyRecurringPaymentFrequency thirdPartyRecurringPaymentFrequency : values()) {
                if (thirdPartyRecurringPaymentFrequency.getValue() == id) {
                    return thirdPartyRecurringPaymentFrequency;
                }
            }
            return null;
        }
    }

    private String referenceId;
    private ThirdPartyRecurringPaymentFrequency frequencyEnum;
    /**
     * Defaults to 0 before setFrequency is called, which is the same code as monthly even though
     * frequencyEnum is still null.
     */
    private int frequency;

    private String duration;


    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }


    public ThirdPartyRecurringPaymentFrequency getFrequency()
    {
        return this.frequencyEnum;
    }

    /**
     * Both forms are written here so they stay in step; the argument must be non-null, since
     * getValue is called on it.
     */
    public void setFrequency(ThirdPartyRecurringPaymentFrequency frequency)
    {
        this.frequencyEnum = frequency;
        this.frequency = this.frequencyEnum.getValue();
    }

    public int getFrequencyValue()
    {
        return this.frequency;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Calls the base version first and then adds three entries, each linking a service field to a
     * native variable of the same name and stored for every option.
     */
    @Override
    protected void createMapper() {
        super.createMapper();
        this.addMapperBasedOnStoreOption(new MapperVO.Builder()
                .setServiceFieldName("referenceId")
                .setNativeVariableName("referenceId")
                .setMapperDataType(MapperVO.MapperDataType.MapperDataTypeNative)
                .setMapperStoringOption(MapperVO.MapperStoringOption.MapperStoringOptionForAll)
                .setInnerObjectClassName(null)
                .build()
        );
        this.addMapperBasedOnStoreOption(new MapperVO.Builder()
                .setServiceFieldName("frequency")
                .setNativeVariableName("frequency")
                .setMapperDataType(MapperVO.MapperDataType.MapperDataTypeNative)
                .setMapperStoringOption(MapperVO.MapperStoringOption.MapperStoringOptionForAll)
                .setInnerObjectClassName(null)
                .build()
        );
        this.addMapperBasedOnStoreOption(new MapperVO.Builder()
                .setServiceFieldName("duration")
                .setNativeVariableName("duration")
                .setMapperDataType(MapperVO.MapperDataType.MapperDataTypeNative)
                .setMapperStoringOption(MapperVO.MapperStoringOption.MapperStoringOptionForAll)
                .setInnerObjectClassName(null)
                .build()
        );

    }
}
