/*
 * Loads a surname list resource once, when the enum singleton is first used, and splits it into
 * one-character and two-character surname lists that callers read through the getters. An
 * IOException while reading is rethrown from the constructor as CannotLoadResourcesException, so
 * it surfaces during enum initialization.
 */
package com.aliyun.securitysdk.mask.name;

import com.aliyun.securitysdk.url.CannotLoadResourcesException;
import com.aliyun.securitysdk.util.IOUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public enum ChineseFamilyNameLoader {
    instance;
    private List<String> compoundSurnames=new ArrayList<String>();
    private List<String> singleSurnames=new ArrayList<String>();
    private static final String CHINESE_FAMILY_NAME_RESOURCE_PATH="name/chinese_surname.txt";
    ChineseFamilyNameLoader() {
        try {
            loadNameResource(CHINESE_FAMILY_NAME_RESOURCE_PATH,singleSurnames,compoundSurnames);
        }catch (IOException ioe){
            throw new CannotLoadResourcesException(CHINESE_FAMILY_NAME_RESOURCE_PATH,ioe);
        }

    }
    void loadNameResource(final String resourceName,final List<String> singleSurnames,final List<String> compoundSurnames) throws IOException{
        List<String> surnames= IOUtils.readLines(resourceName);
        for (String aSurname :   surnames) {
          // Entries are sorted by length: one character goes to the single list and two characters
          // to the compound list. Any other length, an empty line included, aborts the whole load.
          if (aSurname.length()==1){
              singleSurnames.add(aSurname);
          }else if (aSurname.length()==2){
              compoundSurnames.add(aSurname);
          }else{
              throw new CannotLoadResourcesException("");
          }
        }
    }

    public List<String> getCompoundSurnames() {
        return compoundSurnames;
    }

    public List<String> getSingleSurnames() {
        return singleSurnames;
    }
}
