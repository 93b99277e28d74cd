#!/usr/bin/env bash
# Runs at generate-sources: links the part of src/main/java that builds (all but build/pending.txt)
# into target/main-src, unpacks each AAR (classes into target/classes, res for aapt) and has
# Debian's aapt write R for the app and every library package, and the resource package
# that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=cn.vxandroidqgx.enctsalloy
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# classes and test classes are compiled anew each build: none of a file now left out may linger
rm -rf $T/main-src $T/classes $T/test-classes && mkdir -p $T/main-src $T/classes
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' build/pending.txt | sed '/^$/d'; echo /) \
  | while read -r f; do mkdir -p "$T/main-src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/main-src/$f"; done

res_args=(-S src/main/res)
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 wants <item type="id" name="x"/> where newer AARs write <id name="x"/>
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      # and ids declared where first named (material), without constraintlayout 2's barrierMargin
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g; s#app:barrierMargin="[^"]*"##g' {} +
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
  # Kotlin finds a library's top-level functions (viewModelScope, lifecycleScope…) through its .kotlin_module
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# as Android's jetifier did for the original build, arouter-api's support-library names are AndroidX's
find $T/classes/com/alibaba/android/arouter -name '*.class' -exec perl -0777 -pi -e \
  's#\x01\x00\x1fandroid/support/v4/app/Fragment#\x01\x00\x1eandroidx/fragment/app/Fragment#g;
   s#\x01\x00\x25android/support/v4/app/ActivityCompat#\x01\x00\x20androidx/core/app/ActivityCompat#g' {} +
# R packages that the code names: imported, written out in full, or the file's own package
kinds='(id|layout|string|drawable|color|dimen|style|styleable|anim|animator|raw|mipmap|array|attr|xml|bool|integer|font|menu)'
packages+=(androidx.databinding.library $(grep -rhoE '^import +[a-zA-Z0-9_.]+\.R( +as +[A-Za-z0-9_]+)?;?$' src/main/java | awk '{print $2}' | sed -E 's/\.R;?$//'))
packages+=($(grep -rhoE "\b([a-z][a-zA-Z0-9_]*\.)+R\.$kinds\b" src/main/java | sed -E "s/\.R\.$kinds\$//"))
packages+=($(grep -rlE "(^|[^.a-zA-Z0-9_])R\.$kinds\." src/main/java | xargs grep -LE '^import .*\.R$' | xargs sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p'))
extra=$(printf '%s\n' "${packages[@]}" | grep -vxE "$APP|android" | sort -u | paste -sd:)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
