package unnamed;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
}
