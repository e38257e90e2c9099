/*
 * Command-line demo that picks one library job by its first word and prints the result. The words
 * after the first are joined with spaces into the job's input text. Two jobs split their words
 * differently: mask reads its type and scenario from the second and third words and joins the
 * rest, and authlog takes the second word as the user and joins the rest as the target. Fewer than
 * two words prints usage and exits with status 2. An unknown job prints a message. Any run that
 * gets through the switch ends the JVM with status 0.
 */
import com.aliyun.securitysdk.authorization.AuthorizationLoggerImpl;
import com.aliyun.securitysdk.authorization.RiskLevel;
import com.aliyun.securitysdk.authorization.TargetType;
import com.aliyun.securitysdk.authorization.UserType;
import com.aliyun.securitysdk.mask.DataMaskingToolImpl;
import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.mask.Scenario;
import com.aliyun.securitysdk.mask.division.SimpleAreaNormalizer;
import com.aliyun.securitysdk.mask.name.ChineseName;
import com.aliyun.securitysdk.mask.name.SimpleNameNormalizer;
import com.aliyun.securitysdk.misc.MiscToolImpl;
import com.aliyun.securitysdk.path.PathFilterImpl;
import com.aliyun.securitysdk.ql.BracketChecker;
import com.aliyun.securitysdk.ql.SLSQueryException;
import com.aliyun.securitysdk.sensitive.SensitiveDataClientImpl;
import com.aliyun.securitysdk.sensitive.matcher.MatchItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one job of the library on the words it is given, e.g. {@code mask Phone Guest 13812345678}.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Every job needs the job word plus at least one more word.
        if (args.length < 2) {
            System.out.println("usage: mask TYPE SCENARIO TEXT | scan TEXT | hide TEXT | address TEXT | name TEXT"
                    + " | path PATH | region R | bucket B | query Q | authlog USER TARGET");
            System.exit(2);
        }
        // Computed for every job, though mask and authlog take their words another way; for args
        // {"hide","a","b"} it is "a b".
        String text = join(args, 1);
        switch (args[0]) {
            case "mask":
                // The type and scenario words must match enum constant names exactly, e.g. Phone
                // and Guest, or valueOf throws IllegalArgumentException; the text to mask starts
                // at the fourth word.
                System.out.println(new DataMaskingToolImpl().mask(DataType.valueOf(args[1]), Scenario.valueOf(args[2]), join(args, 3)));
                break;
            case "scan":
                // Builds a client with the no-argument createClient and prints one line per match
                // item with its rule name, keyword and value.
                for (MatchItem item : new SensitiveDataClientImpl().createClient().scanSensitivity(text).getItems()) {
                    System.out.println(item.getRuleName() + " keyword=" + item.getKeyword() + " value=" + item.getValue());
                }
                break;
            case "hide":
                System.out.println(new SensitiveDataClientImpl().createClient().maskSensitivity(text));
                break;
            case "address":
                // normalizedDivision joins the province, city and district parsed from the
                // address.
                System.out.println(new SimpleAreaNormalizer().normalize(text).normalizedDivision());
                break;
            case "name":
                ChineseName name = new SimpleNameNormalizer().normalizeChineseName(text);
                // normalizeChineseName may return null here, which prints as the word null.
                System.out.println(name == null ? null : "surname=" + name.getSurname() + " firstName=" + name.getFirstName());
                break;
            case "path":
                System.out.println(new PathFilterImpl().doFilter(text));
                break;
            case "region":
                System.out.println(new MiscToolImpl().isRegionValid(text));
                break;
            case "bucket":
                System.out.println(new MiscToolImpl().isOssBucketValid(text));
                break;
            case "query":
                try {
                    // An imbalance is reported by throwing SLSQueryException, whose message is
                    // printed instead of ok.
                    new BracketChecker(text).checkWhetherBracketMatches();
                    System.out.println("ok");
                } catch (SLSQueryException e) {
                    System.out.println(e.getMessage());
                }
                break;
            case "authlog":
                // Logs with the second word as user id and the remaining words as a URL target at
                // low risk, then reads the file back to show the entry.
                new AuthorizationLoggerImpl(args[1], UserType.USER_ID, join(args, 2), TargetType.URL, RiskLevel.LOW).log();
                // Resolves the folder the same way the tests' reads do: the security.auth.log.path
                // property, else logs/security under the user's home.
                String folder = System.getProperty("security.auth.log.path", System.getProperty("user.home") + "/logs/security");
                File file = new File(folder, "rass.authorization.log");
                List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
                // Prints the file path and its last line, which is the entry just logged.
                System.out.println(file + ": " + lines.get(lines.size() - 1));
                break;
            default:
                System.out.println("unknown job: " + args[0]);
        }
        // masking starts a daemon timer thread, which exec:java would otherwise wait on for its join timeout
        System.exit(0);
    }

    private static String join(String[] args, int from) {
        // Clamping from to args.length turns a start past the end into an empty list, so the
        // result is an empty string rather than an exception;
        // join({"mask","Phone","Guest","1","2"}, 3) gives "1 2".
        List<String> words = Arrays.asList(args).subList(Math.min(from, args.length), args.length);
        return String.join(" ", words);
    }
}
