/*
 * Builds a String digest of the device's accounts for the Supplier interface. An instance holds
 * only an AccountManager, and every entry point packs its arguments into an Object array for the
 * static dispatch. dispatch computes a selector from three int keys and runs one of four routines:
 * create builds an instance, resolve dispatches again for a String, nameAndType turns one Account
 * into a name/type list, and the inline routine reads, maps, collects, digests and encodes the
 * accounts. The static counter and state fields are rewritten on most passes, so all instances
 * share them.
 */
package com.welrorel.protection.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;

import androidx.fragment.app.a;

import app.tango.util.Digester;
import app.tango.util.Encoding;
import app.tango.util.Fallbacks;
import app.tango.util.HashFunctions;
import app.tango.util.SetCollector;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

final class AccountSupplier implements com.welrorel.protection.functional.Supplier {

  // Scrambled control-flow state shared by the methods below.
  private static int counter = 1;
  /**
   * Because both counter and state are static, every instance and every caller reads and rewrites
   * the same pair.
   */
  private static int state;
  /**
   * The accounts come from here when the hashing routine runs; the constructor sets it once.
   */
  private final AccountManager accountManager;

  /**
   * In the shown code, only create calls this constructor, so instances are built through
   * dispatch.
   */
  private AccountSupplier(final AccountManager accountManager) {
    this.accountManager = accountManager;
  }

  /**
   * Packs the manager as the only argument and uses the current time as the seed for dispatch.
   */
  public static com.welrorel.protection.functional.Supplier<String> of(final AccountManager accountManager) {
    return (com.welrorel.protection.functional.Supplier) dispatch(new Object[]{accountManager},
        324426517, -324426517, (int) System.currentTimeMillis());
  }

  /**
   * Makes the same dispatch call as listAccounts, with one Account as the only argument.
   */
  private static Iterable accountsOf(final Account account) {
    return (Iterable) dispatch(new Object[]{account}, -1996600456, 1996600458,
        (int) System.currentTimeMillis());
  }

  /**
   * Passes the same three keys as accountsOf; only the time-based seed can differ between calls.
   */
  public static Iterable listAccounts(final Account account) {
    return (Iterable) dispatch(new Object[]{account}, -1996600456, 1996600458,
        (int) System.currentTimeMillis());
  }

  /**
   * Expects args[0] to be an AccountSupplier and returns the String from a second dispatch on it,
   * using the same keys as accountsHash.
   */
  private static Object resolve(final Object[] args) {
    AccountSupplier supplier = (AccountSupplier) args[0];
    int currentCounter = counter;
    // (c & 0x5d) + (c | 0x5d) equals c + 0x5d, because the AND and the OR of two values sum to
    // their total; with counter 1 this gives 94, so state becomes 94 and the even branch runs.
    int next = (currentCounter & 0x5d) + (currentCounter | 0x5d);
    state = next % 128;
    String hash;
    if (next % 2 != 0) {
      hash = (String) dispatch(new Object[]{supplier}, 528196828, -528196825,
          System.identityHashCode(supplier));
      int trap = 86 / 0;
    } else {
      hash = (String) dispatch(new Object[]{supplier}, 528196828, -528196825,
          System.identityHashCode(supplier));
    }
    int currentState = state;
    // (s ^ 0x37 | s & 0x37) is s | 0x37, doubled here, and negated is -(s ^ 0x37); the next
    // statement adds them, and 2(s|b) - (s^b) = s + b, so counter becomes (state + 55) % 128, e.g.
    // state 94 gives 149 % 128 = 21.
    int doubled = (currentState ^ 0x37 | currentState & 0x37) << 1;
    int negated = -(~currentState & 0x37 | currentState & ~0x37);
    counter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    return hash;
  }

  // Selects the operation to run from the key arguments.
  public static Object dispatch(final Object[] args, final int left, final int right, final int seed) {
    int notLeft = ~left;
    int leftOnly = ~(notLeft | right);
    int notRight = ~right;
    int notSeed = ~seed;
    // Selector 1 runs resolve, 2 runs nameAndType and 3 hashes the accounts; any other value,
    // including wrapped-around results, runs create.
    int selector = (~(left | notSeed | right) | ~(notLeft | notRight | notSeed)) * 614
        + ((~(notLeft | notSeed) | leftOnly | ~(notSeed | right)) * -1228
        + ((seed | leftOnly | ~(notRight | left)) * 614 + (right * -613 + left * 615)));
    Object result;
    if (selector != 1) {
      if (selector != 2) {
        if (selector != 3) {
          result = create(args);
        } else {
          // Each helper takes its inputs as an Object array, so one array is made per step and
          // filled just before the call that consumes it.
          Object[] encodeArgs = new Object[1];
          Object[] digestArgs = new Object[2];
          Object[] collectArgs = new Object[1];
          Object[] flattenArgs = new Object[1];
          Object[] mapArgs = new Object[2];
          Object[] fallbackArgs = new Object[2];
          // args[0] must be an AccountSupplier, or the cast throws ClassCastException.
          AccountSupplier supplier = (AccountSupplier) args[0];
          int currentCounter = counter;
          state = a.a(currentCounter & 0x53, ~-(-(currentCounter | 0x53)), 1, 128);
          AccountMapper accountMapper = AccountMapper.INSTANCE;
          // The live accounts array and an empty Account array go to Fallbacks.orDefault as the
          // value and its fallback.
          fallbackArgs[0] = supplier.accountManager.getAccounts();
          fallbackArgs[1] = new Account[0];
          mapArgs[0] = accountMapper;
          mapArgs[1] = (Account[]) Fallbacks.orDefault(fallbackArgs, 1147428003, -1147428003,
              (int) System.currentTimeMillis());
          // Each Account is mapped through AccountMapper.INSTANCE, and the mapped results are
          // flattened into one Iterable.
          flattenArgs[0] = (Iterable) com.welrorel.protection.functional.Mapping.map(mapArgs,
              1832985630, -1832985628, (int) System.currentTimeMillis());
          collectArgs[0] = (Iterable) com.welrorel.protection.functional.Flattening.flatten(flattenArgs,
              1303479325, -1303479325, (int) System.currentTimeMillis());
          // Because the entries are collected into a Set first, equal entries count once in the
          // digest.
          digestArgs[0] = HashFunctions.DEFAULT;
          digestArgs[1] = (Set) SetCollector.collect(collectArgs, -1927885304, 1927885304,
              (int) System.currentTimeMillis());
          // HashFunctions.DEFAULT turns the set into digest bytes, and Encoding.encode turns those
          // bytes into the String that is returned.
          encodeArgs[0] = (byte[]) Digester.digest(digestArgs, -1526574006, 1526574006,
              (int) System.currentTimeMillis());
          result = (String) Encoding.encode(encodeArgs, -85880431, 85880431,
              (int) System.currentTimeMillis());
          // xor + carry equals state + 0x71, and ((x|y)<<1) - (x^y) is x + y, so counter becomes
          // (state + 113) % 128, e.g. state 20 gives 5.
          int currentState = state;
          int xor = currentState ^ 0x71;
          int carry = (currentState & 0x71) << 1;
          counter = (((xor | carry) << 1) - (carry ^ xor)) % 128;
        }
      } else {
        result = nameAndType(args);
      }
    } else {
      result = resolve(args);
    }
    return result;
  }

  /**
   * args[0] must be an AccountManager; counter becomes (state + 107) % 128, which is 107 when
   * state is 0.
   */
  private static Object create(final Object[] args) {
    AccountManager manager = (AccountManager) args[0];
    AccountSupplier supplier = new AccountSupplier(manager);
    int next = state + 107;
    counter = next % 128;
    if (next % 2 == 0) {
      int trap = 27 / 0;
    }
    return supplier;
  }

  /**
   * Dispatches with this instance as the only argument and its identity hash as the seed.
   */
  @Override
  @SuppressLint(value = "MissingPermission")
  public final Object get() {
    return dispatch(new Object[]{this}, 264797672, -264797671, System.identityHashCode(this));
  }

  /**
   * Returns a fixed-size list holding the account's name and then its type, each passed through
   * Fallbacks.orDefault with an empty-string fallback; Arrays.asList backs the list with the
   * array, so elements can be replaced but not added or removed.
   */
  private static Object nameAndType(final Object[] args) {
    String[] pair = new String[2];
    Object[] typeArgs = new Object[2];
    Object[] nameArgs = new Object[2];
    Account account = (Account) args[0];
    // Counter is set from state before the account is read: (state + 95) % 128.
    counter = (state + 95) % 128;
    nameArgs[0] = account.name;
    nameArgs[1] = "";
    String name = (String) Fallbacks.orDefault(nameArgs, 1147428003, -1147428003,
        (int) System.currentTimeMillis());
    typeArgs[0] = account.type;
    typeArgs[1] = "";
    pair[0] = name;
    pair[1] = (String) Fallbacks.orDefault(typeArgs, 1147428003, -1147428003,
        (int) System.currentTimeMillis());
    List result = Arrays.asList(pair);
    System.currentTimeMillis();
    int time = (int) System.currentTimeMillis();
    int notMasked = ~(0x9ae7e34c ^ time | 0x9ae7e34c & time);
    int partial = -1233819066 - ~((notMasked & 0x1100080 | 0x1100080 ^ notMasked
        | ~(0xe4291f7b ^ time | 0xe4291f7b & time)) * -880);
    int notTime = ~time;
    int flipped = ~notTime & 0x9ae7e34c | notTime & 0x65181cb3;
    int cleared = 0x9ae7e34c & notTime;
    int neither = ~(cleared & flipped | flipped ^ cleared);
    int toggled = ~neither & 0x1bd6e084 | 0xe4291f7b & neither;
    int kept = neither & 0x1bd6e084;
    int merged = kept & toggled | toggled ^ kept;
    int xored = 0x65181cb3 ^ time;
    int anded = time & 0x65181cb3;
    int ored = xored ^ anded | xored & anded;
    int inverted = (ored | ~ored) & ~ored;
    int scaled = -(-((merged & inverted | merged ^ inverted) * -880));
    int common = partial & scaled;
    int sum = ((scaled | partial) & ~common) + (common << 1);
    int union = anded | xored;
    int weighted = -(-(((union | ~union) & ~union) * 880));
    int overlap = sum & weighted;
    if (-98042243 <= ((weighted | sum) & ~overlap) + (overlap << 1)) {
      int trap = 36 / 0;
    }
    return result;
  }

  /**
   * Dispatches this instance with the same keys that resolve uses for its inner call, and casts
   * the result to String.
   */
  @SuppressLint(value = "MissingPermission")
  private String accountsHash() {
    return (String) dispatch(new Object[]{this}, 528196828, -528196825, System.identityHashCode(this));
  }
}
