segment 2
