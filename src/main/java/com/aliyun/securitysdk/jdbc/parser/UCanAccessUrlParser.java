/*
 * Parses UCanAccess URLs into a file-path database and semicolon-separated properties. After
 * parsing, the database must pass a character whitelist or the URL is rejected as unsafe. toString
 * puts the URL back together from these parts.
 */
package com.aliyun.securitysdk.jdbc.parser;

import com.aliyun.securitysdk.jdbc.JdbcURLException;
import com.aliyun.securitysdk.jdbc.JdbcURLUnsafeException;

import java.util.regex.Pattern;

public class UCanAccessUrlParser extends SemicolonSeparatedUrlParser{
    /**
     * Allows only letters, digits, underscore, hyphen, dot, colon and slash, so spaces or
     * backslashes make the URL fail.
     */
    private static final Pattern DATABASE_PATTERN = Pattern.compile("^[a-zA-Z0-9_\\-\\.:\\/]+$");
    @Override
    public Pattern getDatabasePattern() {
        return DATABASE_PATTERN;
    }

    /**
     * SOP: UCanAccess的默认参数是叫 sysSchema 语义倒是有点像参数,但是在文档里被归为DatabaseName,为了避免误导用户认为有问题,统一用database命名
     * 例如:
     * jdbc:ucanaccess://c:/Data/ucandb.mdb; SysSchema=access
     * jdbc:ucanaccess://c:/Data/ucandb.mdb;SysSchemas=true
     * @param url
     * @throws JdbcURLException
     */
    @Override
    public void parseUrlWithoutScheme(String url) throws JdbcURLException {
        int paramIndex = url.indexOf(';');
        // For example, "c:/Data/ucandb.mdb; SysSchema=access" gives the database
        // "c:/Data/ucandb.mdb" and the property text " SysSchema=access".
        if(paramIndex > -1){
            database = url.substring(0, paramIndex);
            parseProperties(url.substring(paramIndex+1));
        }else {
            database = url;
        }
        // Runs after the properties are parsed, and also rejects an empty path such as the one
        // from ";x=1".
        if(database == null || database.isEmpty() || !getDatabasePattern().matcher(database).matches()){
            throw new JdbcURLUnsafeException("invalid database in url: "+database);
        }
    }

    @Override
    public String toString() {
        return scheme+"//"+database+(properties.isEmpty()?"":";"+propertiesToString());
    }
}
