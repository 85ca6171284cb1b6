segment 1
