#!/usr/bin/env bash
# Runs at process-classes with the test class path as $1: arouter-compiler's RouteProcessor over the compiled
# @Route classes writes ARouter's route and provider tables (module "app"), which are then compiled in.
# As Android's jetifier did for the original build, the processor's support-library Fragment name is
# rewritten to AndroidX's first.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
CP="$1"
jar=$(tr ':' '\n' <<<"$CP" | grep '/arouter-compiler-[^/]*\.jar$')
rm -rf $T/arouter && mkdir -p $T/arouter/processor $T/arouter/src
(cd $T/arouter/processor && unzip -qo "$jar")
find $T/arouter/processor -name '*.class' -exec perl -0777 -pi -e \
  's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' {} +
# the classes that carry @Route, by name
classes=$(grep -RlE '^\s*@Route\(' $T/main-src | xargs python3 -c '
import re, sys
for f in sys.argv[1:]:
    s = open(f).read()
    pkg = re.search(r"^package\s+([\w.]+)", s, re.M).group(1)
    for m in re.finditer(r"@Route\([^)]*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:(?:public|internal|open|final|abstract|data)\s+)*class\s+(\w+)", s):
        print(pkg + "." + m.group(1))
')
[ -n "$classes" ] || exit 0
javac -proc:only -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -processorpath "$T/arouter/processor:$CP" -AAROUTER_MODULE_NAME=app -s $T/arouter/src -cp "$CP" -nowarn $classes
find $T/arouter/src -name '*.java' > $T/arouter/sources.txt
[ -s $T/arouter/sources.txt ] && javac -proc:none -nowarn -d $T/classes -cp "$CP" @$T/arouter/sources.txt
