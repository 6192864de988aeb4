package app.api3;

import com.stepstone.base.network.generic.BaseApiCall;
import java.util.List;

/**
 * A list of names, such as related skills.
 */
public class StringListResponse extends BaseApiCall<List<String>> {

}
