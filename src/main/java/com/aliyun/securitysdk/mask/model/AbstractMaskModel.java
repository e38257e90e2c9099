/*
 * Base class for mask models. Subclasses supply doMask and allowsCompleteText, and the three mask
 * overloads wrap them with null handling, trimming, an opt-in unmasked path and an optional
 * validation step. Validation stays unavailable unless a subclass overrides both
 * isValidationSupported and validate.
 */
package com.aliyun.securitysdk.mask.model;

import com.aliyun.securitysdk.mask.MaskModel;
import com.aliyun.securitysdk.mask.exception.CompleteTextNotAllowedException;
import com.aliyun.securitysdk.mask.exception.ValidationNotSupportedException;
import com.aliyun.securitysdk.util.StringUtils;

public abstract class AbstractMaskModel implements MaskModel {

    public abstract String doMask(String text);

    public abstract boolean allowsCompleteText();


    public boolean validate(String text) {
        return false;
    }

    public String mask(String text) {
        if (text == null) {
            return null;
        }
        // Text that StringUtils.isEmpty accepts is returned trimmed instead of masked, so doMask
        // never receives it.
        if (StringUtils.isEmpty(text)) {
            return text.trim();
        }
        return doMask(text);
    }


    public String mask(String text, boolean allowsCompleteText) throws CompleteTextNotAllowedException {
        if (text == null) {
            return null;
        }
        if (allowsCompleteText) {
            if (allowsCompleteText()) {
                // Unmasked text is returned exactly as given, without trimming.
                return text;
            } else {
                throw new CompleteTextNotAllowedException();
            }
        } else {
            return mask(text.trim());
        }
    }


    public String mask(String text, boolean allowsCompleteText, boolean doVaildation) throws CompleteTextNotAllowedException, ValidationNotSupportedException {
        if (text == null) {
            return null;
        }
        // Validation takes precedence here: when doVaildation is true, allowsCompleteText is
        // ignored and the text is always masked when it passes.
        if (doVaildation) {
            if (isValidationSupported()) {
                text = text.trim();
                if (validate(text)) {
                    return mask(text);
                }
            } else {
                throw new ValidationNotSupportedException();
            }
        } else {

            if (allowsCompleteText) {
                if (allowsCompleteText()) {
                    return text;
                } else {
                    throw new CompleteTextNotAllowedException();
                }
            } else {
                return mask(text.trim());
            }

        }
        // Reached only when validation is supported and validate rejects the text, so invalid
        // input yields null rather than masked output.
        return null;
    }


    protected boolean isValidationSupported() {
        return false;
    }


}
